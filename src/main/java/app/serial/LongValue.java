package app.serial;

import java.io.DataOutputStream;
import java.io.IOException;

 public final class LongValue extends Constant
{

    LongValue(long value)
    {
        l = value;
    }

    /**
     * Writes tag byte 5, then the 8-byte big-endian value. Write errors are silently dropped.
     */
    public final void write(DataOutputStream dataoutputstream)
    {
        try
        {
            dataoutputstream.write(5);
            dataoutputstream.writeLong(l);
        }
        catch(IOException ioexception) { }
    }

    private long l;
}
