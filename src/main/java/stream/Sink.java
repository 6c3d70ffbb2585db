/*
 * Lowest-level byte sink: it takes bytes from an okio Buffer, can be flushed and closed, and
 * exposes a Timeout.
 */
package stream;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

import okio.Buffer;
import okio.Timeout;

public abstract interface Sink extends Closeable, Flushable
{
	public abstract void writeBuffer(Buffer source, long byteCount) throws IOException;

	@Override
	public abstract void close() throws IOException;

	public abstract Timeout timeout();

	@Override
	public abstract void flush() throws IOException;
}
