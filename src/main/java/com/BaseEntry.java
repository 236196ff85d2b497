package com;

/**
 * Declares no members of its own and only adds a distinct abstract type over BaseMarker.
 */
public abstract class BaseEntry extends BaseMarker {}
