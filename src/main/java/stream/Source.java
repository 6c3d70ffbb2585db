/*
 * Lowest-level byte source that reads into an okio Buffer, exposes a Timeout and can be closed.
 */
package stream;

import okio.Buffer;
import okio.Timeout;

public abstract interface Source extends java.io.Closeable
{
  public abstract long readInto(Buffer sink, long byteCount) throws java.io.IOException;
  
  @Override
  public abstract void close() throws java.io.IOException;
  
  public abstract Timeout timeout();
}
