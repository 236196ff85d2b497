package com.mivevia.photocollage.sticker;

import java.io.Serializable;

/**
 * Common base of the data a decoration carries (sticker placement, text state).
 */
public class BaseData implements Serializable
{
}
