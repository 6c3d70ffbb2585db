/*
 * Declares a buffered byte sink over okio's Buffer and ByteString: writes of raw bytes, byte
 * ranges, integers, decimal numbers and UTF-8 text each return a BufferedSink so calls can be
 * chained, and the sink can be flushed. It also counts as a Java NIO writable channel.
 */
package stream;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

import okio.Buffer;
import okio.ByteString;

public abstract interface BufferedSink extends Sink, WritableByteChannel
{
	public abstract BufferedSink writeByteString(ByteString byteString) throws IOException;

	public abstract BufferedSink writeUtf8(String string) throws IOException;

	public abstract Buffer buffer();

	/**
	 * Writes only the part of string between beginIndex and endIndex as UTF-8.
	 */
	public abstract BufferedSink writeUtf8Range(String string, int beginIndex, int endIndex) throws IOException;

	@Override
	public abstract void flush() throws IOException;

	public abstract BufferedSink writeDecimalLong(long value) throws IOException;

	public abstract BufferedSink write(byte[] source) throws IOException;

	public abstract BufferedSink write(byte[] source, int offset, int byteCount) throws IOException;

	public abstract BufferedSink writeByte(int value) throws IOException;

	public abstract BufferedSink writeInt(int value) throws IOException;

	public abstract BufferedSink writeShort(int value) throws IOException;
}
