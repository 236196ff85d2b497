package com;

import androidx.core.content.ContextCompat;

/**
 * AndroidX's ContextCompat under the name the code uses (checkSelfPermission).
 */
public class PermissionCheck extends ContextCompat
{
}
