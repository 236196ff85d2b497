package com;

/** Declared by the collage editor, which keeps a field of this type and never sets it. */
public class CollageHelper {
}
