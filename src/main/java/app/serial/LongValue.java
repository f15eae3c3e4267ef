/*
 * Writes a long constant as the tag byte 5 followed by the eight bytes of the value from
 * writeLong; write errors are silently dropped.
 */
package app.serial;

import java.io.DataOutputStream;
import java.io.IOException;

 public final class LongValue extends Constant
{

    LongValue(long value)
    {
        l = value;
    }

    public final void write(DataOutputStream stream)
    {
        try
        {
            stream.write(5);
            stream.writeLong(l);
        }
        catch(IOException ignored) { }
    }

    private long l;
}
