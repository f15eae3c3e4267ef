/*
 * Registers index 5 with Static. cinitclone empties both buffers, zeroes the counters, status and
 * errors, and sets retries to 3 and timeout to 10000, on first use and on each later call.
 */
package app.serial;

final class Session {
  static StringBuffer request;
  static StringBuffer response;
  static int readCount, writeCount;
  static int retries, status;
  static int timeout, errorCount;

  static {
    Static.regClass(5);
    cinitclone();
  }

  static void cinitclone() {
    request = new StringBuffer();
    response = new StringBuffer();
    readCount = writeCount = 0;
    retries = 3;
    status = 0;
    timeout = 10000;
    errorCount = 0;
  }
}
