/*
 * Declares a parser contract: init takes an ExtractorOutput, sniff and read consume an
 * ExtractorInput and may throw IOException, and copy returns another extractor.
 */
package com;

import java.io.IOException;
import java.util.List;

public abstract interface StreamExtractor
{
  public abstract void init(ExtractorOutput output);

  public abstract int read(ExtractorInput input, ReadBuffer buffer) throws IOException;

  public abstract void seek(long position, long timeUs);

  public abstract boolean sniff(ExtractorInput input) throws IOException;

  public abstract StreamExtractor copy();

  public abstract List getTracks();
}
