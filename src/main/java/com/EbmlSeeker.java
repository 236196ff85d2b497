/*
 * Checks whether the input holds an EBML header within its first 1024 bytes, peeking so that
 * nothing is consumed. seekEbmlHeader scans forward one byte at a time, folding each byte into
 * head, until head equals the header ID or the limit is reached. It then reads the header size and
 * walks the ID and size of each child element, skipping its payload. readVarint decodes one
 * variable-length number and adds the bytes it read to position, the counter both methods share.
 */
package com;

public final class EbmlSeeker {

    public int position;
    public final ScratchBuffer scratch = new ScratchBuffer(8);

    public final boolean seekEbmlHeader(MediaInput input) {
        long inputLength = input.getLength();
        // Example: a known length of 300 gives a limit of 300, while an unknown length (-1) or a
        // length of 5000 gives 1024.
        int limit = (int) (inputLength != -1 && inputLength <= 1024 ? inputLength : 1024);
        byte[] bytes = scratch.data();
        BufferedMediaInput reader = (BufferedMediaInput) input;
        reader.peekFully(bytes, 0, 4, false);
        long head = scratch.readUnsignedInt();
        position = 4;

        // 440786851 is the EBML header element ID (0x1A45DFA3)
        while (head != 440786851) {
            if (++position == limit) {
                return false;
            }
            bytes = scratch.data();
            reader.peekFully(bytes, 0, 1, false);
            head = head << 8 & ~0xFFL | bytes[0] & 0xFF;
        }

        long headerSize = readVarint(input);
        long eofEbmlHeader = position + headerSize;

        // Long.MIN_VALUE marks a zero first byte. A header that reaches or passes the known end of
        // the input is also rejected.
        if (headerSize == Long.MIN_VALUE || (inputLength != -1 && eofEbmlHeader >= inputLength)) {
            return false;
        }

        while (position < eofEbmlHeader) {
            if (readVarint(input) == Long.MIN_VALUE) {
                return false;
            }

            long subElementSize = readVarint(input);
            if (subElementSize < 0) {
                return false;
            }

            if (subElementSize != 0) {
                int skip = (int) subElementSize;
                reader.advancePeek(skip, false);
                position += skip;
            }
        }

        // Returns true only when the children end exactly at the header's end; overshooting fails.
        return position == eofEbmlHeader;
    }

    public final long readVarint(MediaInput input) {
        byte[] bytes = scratch.data();
        BufferedMediaInput reader = (BufferedMediaInput) input;
        reader.peekFully(bytes, 0, 1, false);
        int out = scratch.data()[0] & 0xFF;
        // The number of leading zero bits in the first byte gives the count of extra bytes. For
        // example, 0x42 stops at mask 0x40, so vSize is 1; clearing the marker bit leaves 2, and
        // one more byte follows.
        if (out != 0) {
            int mask = 0x80, vSize = 0;
            while ((out & mask) == 0) {
                mask >>= 1;
                vSize++;
            }
            out &= ~mask;

            reader.peekFully(scratch.data(), 1, vSize, false);
            for (int i = 0; i < vSize; i++) {
                out = (out << 8) + (scratch.data()[i + 1] & 0xFF);
            }
            // Counts the marker byte as well. A zero first byte returns without moving position.
            position += vSize + 1;
            return out;
        }

        return Long.MIN_VALUE;
    }

}
