package stream;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

import stream.b_2;
import stream.y_2;

/**
 * Closeable and Flushable, so it works in try-with-resources. Counts passed to writeBuffer are
 * long.
 */
public abstract interface Sink extends Closeable, Flushable
{
	public abstract void writeBuffer(b_2 source, long byteCount) throws IOException;

	@Override
	public abstract void close() throws IOException;

	public abstract y_2 timeout();

	@Override
	public abstract void flush() throws IOException;
}
