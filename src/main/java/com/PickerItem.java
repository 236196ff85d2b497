package com;

/** A list the background picker keeps for its colour row. */
public interface PickerItem {
}
