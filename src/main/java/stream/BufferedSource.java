/*
 * Declares a buffered byte source over okio's Buffer: it reads fixed-width integers, byte arrays,
 * ByteStrings and UTF-8 text, searches for byte sequences, selects among okio Options, and can
 * skip, drain into a Sink, or report whether input is exhausted. request and require both ask for
 * a byte count to be available; request answers with a boolean, while require returns nothing and
 * can only signal through an IOException.
 */
package stream;

import java.io.IOException;
import java.nio.channels.ReadableByteChannel;

import okio.Buffer;
import okio.ByteString;
import okio.Options;

public abstract interface BufferedSource extends Source, ReadableByteChannel
{
	public abstract long readLong() throws IOException;

	public abstract long indexOfByteString(ByteString bytes) throws IOException;

	public abstract byte[] readByteArray() throws IOException;

	public abstract boolean exhausted() throws IOException;

	public abstract String readUtf8(long byteCount) throws IOException;

	public abstract Buffer buffer();

	public abstract boolean request(long byteCount) throws IOException;

	public abstract long findByteString(ByteString bytes) throws IOException;

	public abstract String readUtf8Line() throws IOException;

	public abstract int select(Options options) throws IOException;

	public abstract byte[] readByteArrayOf(long byteCount) throws IOException;

	public abstract byte readByte() throws IOException;

	public abstract int readInt() throws IOException;

	public abstract short readShort() throws IOException;

	public abstract void skip(long byteCount) throws IOException;

	/**
	 * Moves all remaining input into the given sink and returns a count as a long.
	 */
	public abstract long readAll(Sink sink) throws IOException;

	public abstract ByteString readByteString(long byteCount) throws IOException;

	public abstract void require(long byteCount) throws IOException;
}
