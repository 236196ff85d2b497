package com;

import androidx.core.app.ActivityCompat;

/**
 * AndroidX's ActivityCompat under the name the code uses (requestPermissions).
 */
public class PermissionRequests extends ActivityCompat
{
}
