/*
 * Reads a compressed, optionally XOR-masked dictionary file and looks up definitions. Construction
 * reads the header into info and the block index into blocks, then closes the file; every later
 * lookup reopens it. lookup finds the last block whose key is not after the pattern, loadBlock
 * inflates that block's word list into WordIndexCache under id:blockIndex, the cache gives the
 * word's offset, and readDefinition inflates the block's text and reads the string there. With a
 * Context, the file comes from app assets copied into the cache directory.
 */
package local.dict.morph;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class DictionaryReader {


    /**
     * Block index in file order; findBlockIndex's binary search relies on it being sorted
     * case-insensitively by word.
     */
    private BinaryReader.WordBlock[] blocks;
    /**
     * dataFile (random access) and input (sequential) are opened on the same file together;
     * openFile sets both and closeFile clears both.
     */
    RandomAccessFile dataFile = null;
    private String path = null;
    private DataInput input = null;
    private BinaryReader.DictionaryInfo info = null;
    /**
     * Static, so every reader instance shares one Inflater; inflate resets it before each use.
     */
    private static Inflater inflater = new Inflater();
    private String label;
    Context context;
    boolean forceRefresh;
    private static final List<String> authors = Arrays.asList("alice", "bob", "carol", "dave", "erin", "frank", "惠惠", "牛逼", "唐七公子", "华胥引");

    /**
     * Unmasks in place with a key that depends only on position: i=0 gives 6, i=1 gives 16 and i=2
     * gives 32, and the byte cast keeps the key's low 8 bits. Applying it twice restores the
     * input.
     */
    public static void xorDecode(final byte[] Data, int DataLen) {

        for (int i = 0; i < DataLen; i++) {

            int key = (i * 3 * i + i * 7 + 6) % 63219;
            Data[i] = (byte) (Data[i] ^ key);
        }
    }


    public DictionaryReader(String path, String label) {

        this.path = path;
        info = new BinaryReader.DictionaryInfo();
        this.label = label;
        // Header and block index are read one after another from the same sequential stream, so
        // this order is required. closeFile closes both input and dataFile.
        openFile();
        readBasicInfo();
        readBlockIndex();
        closeFile();
    }

    private boolean isType13() {
        return getId() == 13;
    }

    /**
     * Block keys and word-list entries are decoded with this charset: UTF-8 for language 1 or 3,
     * ASCII otherwise.
     */
    private String getEncodingName() {
        int language = getLanguage();
        if (language == 1 || language == 3) {
            return "utf-8";
        } else {
            return "US-ASCII";
        }
    }


    /**
     * Without a context, path is a plain file path. With one, path names an asset whose copy lives
     * at cacheDir/<name>aaaa.dat, where name is the text between the first '/' and the first '.';
     * for example, "dict/en.dat" gives enaaaa.dat. forceRefresh is checked on every open, so with
     * it set every lookup copies the asset again. Errors are printed and can leave input and
     * dataFile unset.
     */
    private void openFile() {
        try {
            File dic = null;
            if (context == null) {
                dic = new File(path);

            } else {

                int start = 1 + path.indexOf("/");
                int end = path.indexOf(".");
                String oldName = path.substring(start, end);
                String newName = oldName + "aaaa";
                dic = new File(context.getCacheDir() + "/" + newName + ".dat");
                if (!dic.exists() || forceRefresh) {
                    InputStream dicIs = context.getAssets().open(path);
                    //将当前的词典的输入流复制出来一个。
                    dic = copyAssetToCache(dicIs);
                    dicIs.close();
                }
            }
            input = new DataInputStream(new FileInputStream(dic));
            dataFile = new RandomAccessFile(dic, "r"); // open the dictionary file for reading


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Closes and nulls both handles, ignoring close errors; a dataFile whose close fails stays
     * non-null.
     */
    private void closeFile() {

        if (input instanceof DataInputStream) {
            try {
                ((DataInputStream) input).close();
            } catch (IOException e) {
                // do nothing
            }
            input = null;
        }
        if (dataFile == null)
            return;

        try {
            dataFile.close();
            dataFile = null;
        } catch (IOException e) {
            // do nothing
        }
    }

    public int getId() {
        return (int) info.id;
    }

    private int getMaskedFlags(int mask) {

        return (int) (info.type & mask);
    }

    /**
     * Language sits in bits 8 to 10 of type: for type 0x1100, (0x1100 & 0x700) >> 8 = 1.
     */
    public int getLanguage() {
        int lg = getMaskedFlags(0x700);
        lg = lg >> 8;
        return lg;
    }

    /**
     * Tests bit 12 of type, so type 0x1100 counts as encrypted.
     */
    public boolean isEncrypted() {
        if (getMaskedFlags(0x1000) != 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs after the header is read and replaces the stored title for ids 9, 13 and 14; other ids
     * keep the title from the file.
     */
    private void fillTitle() {
        if (info == null)
            return;
        if (info.id == 9) {
            info.title = "现代汉语大词典";
        } else if (info.id == 13) {
            info.title = "豪华版英汉词库";
        } else if (info.id == 14) {
            info.title = "豪华版汉英词库";
        }
    }

    /**
     * Header layout, all little-endian: 8-byte type, 8-byte id, a title with a one-byte length,
     * 8-byte content, 8-byte entry count, 4-byte size, and a string with a 4-byte length. The
     * stream is left at the block index, which readBlockIndex reads next from the same input.
     */
    private void readBasicInfo() {

        final int stackBufferLen = 256;
        byte[] stackBuffer = new byte[stackBufferLen];

        try {
            info.type = BinaryReader.readLittleEndianLong(input);
            info.id = BinaryReader.readLittleEndianLong(input);
            info.title = BinaryReader.readByteLengthString(input, stackBuffer);
            info.content = BinaryReader.readLittleEndianLong(input);
            info.entryCount = BinaryReader.readLittleEndianLong(input);
            info.size = (int) BinaryReader.readLittleEndianInt(input);
            info.more = BinaryReader.readLengthPrefixedString(input);

            fillTitle();

            String basicInfo = "mBasicinfo.type = " + info.type + "\n" +
                    "mBasicinfo.id = " + info.id + "\n" +
                    "mBasicinfo.title = " + info.title + "\n" +
                    "mBasicinfo.content = " + info.content + "\n" +
                    "mBasicinfo.num = " + info.entryCount + "\n" +
                    "mBasicinfo.size = " + info.size + "\n" +
                    "mBasicinfo.more = " + info.more;
            System.out.println(basicInfo);
        } catch (Exception e) {
            // On a bad header, the file named by path is deleted and the error printed; the
            // constructor still goes on to readBlockIndex.
            try {
                dataFile.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            dataFile = null;
            File dic = new File(path);
            if (dic.exists()) {
                dic.delete();
            }
            e.printStackTrace();
        }

    }

    /**
     * Index layout: a 4-byte count, then for each block a tab-terminated key in the language's
     * charset followed by five 4-byte little-endian ints: dataOffset, entryCount, dataLength,
     * textOffset and textLength. On an error, the array keeps the blocks read so far, with null
     * slots after them.
     */
    private void readBlockIndex() {

        try {

            int wordEntriesCount = (int) BinaryReader.readLittleEndianInt(input);
            blocks = new BinaryReader.WordBlock[wordEntriesCount];

            String encodeName = getEncodingName();
            for (int i = 0; i < wordEntriesCount; i++) {
                blocks[i] = new BinaryReader.WordBlock();
                byte[] str = BinaryReader.readUntilTab(input);
                blocks[i].word = new String(str, encodeName);
                blocks[i].dataOffset = (int) BinaryReader.readLittleEndianInt(input);
                blocks[i].entryCount = (int) BinaryReader.readLittleEndianInt(input);
                blocks[i].dataLength = (int) BinaryReader.readLittleEndianInt(input);
                blocks[i].textOffset = (int) BinaryReader.readLittleEndianInt(input);
                blocks[i].textLength = (int) BinaryReader.readLittleEndianInt(input);
                int length = str.length;

            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the asset to the same cache path openFile computes, replacing any older copy, and
     * closes the asset stream itself. Returns null on failure.
     */
    private File copyAssetToCache(InputStream in) {
        FileOutputStream fos = null;
        try {
            int start = 1 + path.indexOf("/");
            int end = path.indexOf(".");
            String oldName = path.substring(start, end);
            String newName = oldName + "aaaa";
            File tempFile = new File(context.getCacheDir() + "/" + newName + ".dat");
            if (tempFile.exists()) {
                tempFile.delete();
            }
            fos = new FileOutputStream(tempFile);
            byte[] buff = new byte[1024];
            int len = 0;
            while ((len = in.read(buff)) > 0) {
                fos.write(buff, 0, len);
            }
            fos.flush();
            in.close();
            fos.close();
            return tempFile;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Inflates one complete zlib stream with the shared Inflater. A stream that stalls, needing
     * more input or a preset dictionary, is treated as truncated. Any failure prints the error and
     * returns an empty array, never partial output.
     */
    public static byte[] inflate(final byte[] decompressed) {

        byte[] result = {};
        inflater.reset();
        inflater.setInput(decompressed);
        ByteArrayOutputStream o = new ByteArrayOutputStream(decompressed.length);
        try {
            byte[] buf = new byte[1024];
            while (!inflater.finished()) {
                int count = inflater.inflate(buf);
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw new DataFormatException("incomplete block data");
                }
                o.write(buf, 0, count);
            }
            result = o.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                o.close();
            } catch (IOException e) {

                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Reads a length-tagged string. The top two bits of the first byte choose a 1 to 4 byte
     * big-endian length (see byteLengthOf); the length bytes are skipped, and that many bytes are
     * decoded. Example: 0x03 'c' 'a' 't' gives "cat". A StringIndexOutOfBoundsException yields "".
     */
    private String readStringAt(byte[] buffer, int offset) {
        String result = "";
        if (offset > buffer.length)
            return result;
        byte b1 = buffer[offset];
        int byteLen = byteLengthOf(b1 & 0xc0);
        int strLen = (int) BinaryReader.readPackedInt(buffer, offset, byteLen);
        offset += byteLen;

        try {
            result = BinaryReader.decodeString(buffer, offset, strLen);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (StringIndexOutOfBoundsException e) {

        }
        return result;
    }

    /**
     * Fills WordIndexCache for one block unless it is already there. The block's dataLength bytes
     * at dataOffset are unmasked if encrypted, then inflated. They are parsed as entryCount
     * records, each a tab-terminated word followed by a 4-byte big-endian offset into the block's
     * inflated text. Example: "cat\t" then 00 00 00 10 gives word cat with offset 16, and the next
     * record starts 8 bytes later.
     */
    private void loadBlock(final int wordIndex) {

        // Including the dictionary id keeps blocks of dictionaries with different ids apart in the
        // shared cache.
        String key = getId() + ":" + wordIndex;
        if (WordIndexCache.getInstance().contains(key)) {
            return;
        }

        // Reopens the file the constructor closed; closeFile at the end releases it again.
        openFile();

        BinaryReader.WordEntry[] entries = new BinaryReader.WordEntry[blocks[wordIndex].entryCount];
        int offset = blocks[wordIndex].dataOffset;
        int length = blocks[wordIndex].dataLength;
        int entryCount = blocks[wordIndex].entryCount;
        byte[] x = new byte[length];
        try {
            dataFile.seek(offset);
            dataFile.read(x, 0, length);
            if (isEncrypted()) {
                xorDecode(x, length);
            }
            // Unmasking comes before inflating because the mask covers the compressed bytes.
            byte[] inflated = inflate(x);
            offset = 0;
            String encodeName = getEncodingName();
            for (int i = 0; i < entryCount; i++) {
                entries[i] = new BinaryReader.WordEntry();
                byte[] str = BinaryReader.readBytesUntilTab(inflated,
                        offset);
                entries[i].word = new String(str, encodeName);
                offset += str.length + 1;
                entries[i].offset = (int) BinaryReader.readBigEndianInt(inflated, offset);
                offset += 4;

            }
        } catch (Exception e) {
            // On a parse error, the partly filled array, with null slots, is still cached under
            // key.
            e.printStackTrace();
        }

        WordIndexCache.getInstance().put(key, entries);
        this.closeFile();

    }

    /**
     * Returns null for a null pattern, for a pattern sorting before the first block key, and for a
     * word not found in its block.
     */
    public String lookup(final String pattern) {

        int blockIndex = findBlockIndex(pattern);
        if (blockIndex == -1) {
            return null;
        } else {
            return lookupWordAt(pattern, blockIndex);
        }
    }

    /**
     * loadBlock must run first, because lookupOffset returns -1 when the key is not cached.
     */
    private String lookupWordAt(final String pattern, final int wordIndex) {

        this.loadBlock(wordIndex);
        String key = getId() + ":" + wordIndex;
        int indexOffset = WordIndexCache.getInstance().lookupOffset(key, pattern, this.isType13());
        if (indexOffset == -1) {
            return null;
        } else {
            String result = readDefinition(wordIndex, indexOffset);
            return result;
        }
    }


    /**
     * Each call re-reads and inflates the block's whole text area; unlike the word list,
     * definitions are not cached.
     */
    private String readDefinition(int blockIndex, int indexOffset) {
        String result = "";
        openFile();

        int textOffset = blocks[blockIndex].textOffset;
        int textLength = blocks[blockIndex].textLength;

        byte[] x = new byte[textLength];
        try {
            dataFile.seek(textOffset);
            dataFile.read(x, 0, textLength);

            if (isEncrypted()) {
                xorDecode(x, textLength);
            }

            byte[] inflated = inflate(x);

            // indexOffset is the value stored in the word's entry and points at the length tag of
            // its definition.
            result = readStringAt(inflated, indexOffset);
        } catch (IOException e) {
            e.printStackTrace();
        }

        closeFile();

        return result;


    }

    /**
     * Maps the top two bits, already isolated by the caller's & 0xc0: 0x00 gives 1 byte, 0x40
     * gives 2, 0x80 gives 3 and 0xC0 gives 4. Any other value is returned unchanged.
     */
    private int byteLengthOf(int first6Bits) {
        switch (first6Bits) {
            case 0:
                first6Bits = 1;
                break;
            case 64:
                first6Bits = 2;
                break;
            case 128:
                first6Bits = 3;
                break;
            case 192:
                first6Bits = 4;
                break;
        }
        return first6Bits;
    }


    /**
     * Case-insensitive binary search for the last block whose key is not after the pattern; an
     * exact key match returns at once. Example with keys apple, cat, dog: "bat" ends with curFirst
     * 1 and returns block 0, "zoo" returns 2, and "aa" returns -1. With no blocks it returns -1.
     */
    private int findBlockIndex(String pattern) {
        if (pattern == null)
            return -1;
        int curFirst = 0;
        int curLast = this.blocks.length - 1;
        while (curFirst <= curLast) {
            int curMid = curFirst + ((curLast - curFirst) >> 1);
            int cmp = this.blocks[curMid].word
                    .compareToIgnoreCase(pattern);
            if (cmp == 0) {
                return curMid;
            } else if (cmp < 0) {
                curFirst = curMid + 1;

            } else if (cmp > 0) {
                curLast = curMid - 1;
            }
        }
        // now curFirst = curLast + 1

        if (curFirst - 1 < 0)
            return -1;
        else if (curFirst - 1 < this.blocks.length) {

            return curFirst - 1;
        } else {
            return -1;
        }

    }

    /**
     * context and forceRefresh must be set before openFile, which reads both to choose between the
     * asset copy and a plain file path.
     */
    public DictionaryReader(String path, String label, Context context, boolean forceRefresh) {
        this.context = context;
        this.path = path;
        info = new BinaryReader.DictionaryInfo();
        this.label = label;
        this.forceRefresh = forceRefresh;
        openFile();
        readBasicInfo();
        readBlockIndex();
        closeFile();
    }
}
