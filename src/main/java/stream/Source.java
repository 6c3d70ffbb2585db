package stream;

import stream.b_2;
import stream.y_2;

/**
 * Closeable, so it works in try-with-resources. Its timeout returns the same type as Sink.timeout.
 */
public abstract interface Source extends java.io.Closeable
{
  public abstract long readInto(b_2 sink, long byteCount) throws java.io.IOException;
  
  @Override
  public abstract void close() throws java.io.IOException;
  
  public abstract y_2 timeout();
}
