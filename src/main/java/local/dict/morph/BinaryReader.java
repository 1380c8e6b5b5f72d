/*
 * Low-level decoding helpers for the dictionary file format, plus the plain holder types the
 * reader fills: header info, per-block index records and per-word entries. Stream readers take a
 * DataInput positioned by the caller and advance it; array readers take an explicit offset and
 * leave advancing to the caller. Numbers come little-endian from streams, and big-endian or in a
 * length-tagged packed form from inflated buffers.
 */
package local.dict.morph;

import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class BinaryReader {

    private static String charsetName = "utf-8";

    public static class DictionaryInfo {
        public long type;
        public long id;
        public long content;
        public long entryCount;
        public int size;
        String title;
        String more;
    }

    /**
     * One block index record. word is the key findBlockIndex compares the pattern against.
     * dataOffset and dataLength locate the compressed word list, textOffset and textLength the
     * compressed definitions, and entryCount is the number of words in the list.
     */
    public static class WordBlock {

        public String word;
        public int dataOffset;
        public int entryCount;
        public int dataLength;
        public int textOffset;
        public int textLength;
    }

    /**
     * offset is the position of the word's length-tagged text inside its block's inflated
     * definitions.
     */
    public static class WordEntry {
        public String word;
        public int offset;
    }

    /**
     * Consumes bytes up to and including the tab (0x09) but returns them without it. Reaching end
     * of input throws EOFException from readByte.
     */
    public static byte[] readUntilTab(final DataInput inputFile) throws IOException {

        byte c = inputFile.readByte();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        while (c != 9) {
            bos.write(c);
            c = inputFile.readByte();
        }
        return bos.toByteArray();
    }

    /**
     * Example: bytes 00 00 01 02 at offset give 258.
     */
    public static long readBigEndianInt(final byte[] data, int offset) {
        byte b1 = data[offset++];
        byte b2 = data[offset++];
        byte b3 = data[offset++];
        byte b4 = data[offset++];

        return ((b1 & 0xff) << 24) | ((b2 & 0xff) << 16) | ((b3 & 0xff) << 8) | (b4 & 0xff);
    }

    /**
     * Reads four bytes, least significant first, so 02 01 00 00 gives 258. An EOFException from
     * readFully is rethrown unchecked through sneakyThrow.
     */
    public static long readLittleEndianInt(final DataInput inF) {
        try {
            byte[] data = new byte[4];
            inF.readFully(data, 0, 4);
            int b1 = data[0];
            int b2 = data[1];
            int b3 = data[2];
            int b4 = data[3];
            return ((b4 & 0xff) << 24) | ((b3 & 0xff) << 16) | ((b2 & 0xff) << 8) | (b1 & 0xff);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Same layout over eight bytes; the long casts keep shifts of 32 and more from wrapping.
     */
    public static long readLittleEndianLong(final DataInput inF) throws IOException {

        byte[] data = new byte[8];

        inF.readFully(data, 0, 8);

        int b1 = data[0];
        int b2 = data[1];
        int b3 = data[2];
        int b4 = data[3];
        int b5 = data[4];
        int b6 = data[5];
        int b7 = data[6];
        int b8 = data[7];
        return ((long) (b8 & 0xff) << 56) | ((long) (b7 & 0xff) << 48) | ((long) (b6 & 0xff) << 40)
                | ((long) (b5 & 0xff) << 32) | ((long) (b4 & 0xff) << 24)
                | ((long) (b3 & 0xff) << 16) | ((long) (b2 & 0xff) << 8) | (b1 & 0xff);
    }

    /**
     * The top two bits of the first byte hold the length tag (see DictionaryReader.byteLengthOf)
     * and are masked off; the rest is big-endian. Example: byteLength 2 with bytes 0x41 0x02
     * starts pos at 8 and gives (0x01 << 8) | 0x02 = 258. Lengths above 4 return -1.
     */
    public static long readPackedInt(final byte[] buffer, int offset, int byteLength) {
        if (byteLength > 4) {
            return -1;
        }
        int result = 0;
        byte temp = 0;
        int shiftBits = (4 - byteLength) * 8;
        int pos = 24 - shiftBits;
        for (int i = 0; i < byteLength; i++) {
            temp = buffer[offset++];
            if (i == 0) {
                temp &= 0x3f;
            }
            result |= ((temp & 0xff) << pos);
            pos -= 8;
        }
        return result;
    }

    /**
     * After the scan, offset sits one past the tab, so offset - counter - 1 is where the counted
     * bytes start. The tab is excluded and src is not modified.
     */
    public static byte[] readBytesUntilTab(byte[] src, int offset) {
        int counter = 0;
        byte c = src[offset++];
        while (c != 9) {
            counter++;
            c = src[offset++];
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bos.write(src, offset - counter - 1, counter);
        return bos.toByteArray();

    }

    /**
     * The length is a 4-byte little-endian count, and the buffer is sized to it exactly.
     */
    public static String readLengthPrefixedString(final DataInput inputFile) {

        try {
            int length;
            length = (int) readLittleEndianInt(inputFile);

            byte[] bytes = new byte[length];

            return readStringOfLength(inputFile, length, bytes);
        } catch (Exception e) {
            throw e;
        }
    }

    public static String decodeString(final byte[] src, int start, int length)
            throws UnsupportedEncodingException {
        String result = "";

            result = new String(src, start, length, charsetName);


        return result;
    }

    /**
     * The length byte is read as a signed value up to 127, so bytes must hold at least that many;
     * readBasicInfo passes a 256-byte buffer.
     */
    public static String readByteLengthString(final DataInput input, byte[] bytes) throws IOException {

        int length = input.readByte();
        return readStringOfLength(input, length, bytes);
    }

    public static String readStringOfLength(final DataInput input, int length, byte[] bytes) {
        try {
            input.readFully(bytes, 0, length);
            return new String(bytes, 0, length, charsetName);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
