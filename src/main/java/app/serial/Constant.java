/*
 * Base for entries that write themselves to a DataOutputStream.
 */
package app.serial;

import java.io.DataOutputStream;

public abstract class Constant {
  public abstract void write(DataOutputStream stream);
}
