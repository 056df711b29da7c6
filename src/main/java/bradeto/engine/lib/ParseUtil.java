package bradeto.engine.lib;

public class ParseUtil {
    /**
     * Reads a little-endian 32-bit int: bytes 01 02 00 00 give 513.
     */
    public int GetInteger(byte[] data, int idx) {
        int []buff = new int[4];
        for (int i = 0; i < 4; i++) {
            buff[i] = data[idx+i] & 0xff;
        }
        return buff[0] | (buff[1] << 8) | (buff[2] << 16) | (buff[3] << 24);
    }

    public short GetShort(byte[] data, int idx) {
        int []buff = new int[2];
        for (int i = 0; i < 2; i++) {
            buff[i] = data[idx+i] & 0xff;
        }
        return (short)(buff[0] | (buff[1] << 8));
    }

    /**
     * A string is a 2-byte little-endian unsigned length followed by the bytes. It is decoded with
     * the platform default charset, the same one SetString encodes with.
     */
    public String GetString(byte[] data, int idx){
        int len = this.GetShort(data, idx) & 0xffff;
        byte []text = new byte[Math.max(1024, len)];
        for (int i = 0; i < len; i++) {
            text[i] = data[idx+i+2];
        }
        return new String(text, 0, len);
    }

    /**
     * Returns the whole buffer, 1024 bytes or the length if longer, with zeros past the length, so
     * the caller must read the length separately.
     */
    public byte[] GetData(byte[] data, int idx){
        int len = this.GetShort(data, idx) & 0xffff;
        byte []text = new byte[Math.max(1024, len)];
        for (int i = 0; i < len; i++) {
            text[i] = data[idx+i+2];
        }
        return text;
    }

    /**
     * Returns the bytes written, including the 2-byte prefix.
     */
    public int SetString(String text, byte[] data, int idx){
        byte[] buf = text.getBytes();
        int len = buf.length;
        data[idx+0] = (byte)len;
        data[idx+1] = (byte)(len >> 8);
        for (int i = 0; i < len; i++) {
            data[idx+2+i] = buf[i];
        }
        return len+2;
    }

    public int SetInteger(int val, byte[] data, int idx){
        data[idx+0] = (byte)val;
        data[idx+1] = (byte)(val >> 8);
        data[idx+2] = (byte)(val >> 16);
        data[idx+3] = (byte)(val >> 24);
        return 4;
    }

    public int SetShort(short val, byte[] data, int idx){
        data[idx+0] = (byte)val;
        data[idx+1] = (byte)(val >> 8);
        return 2;
    }

    public int SetChar(byte val, byte[] data, int idx){
        data[idx+0] = val;
        return 1;
    }
}
