package app.codec;

public abstract class BaseCodec {
	protected final byte PAD = '=';// 填充字符
	private final int UNENCODED_BLOCK_SIZE = 3;// 每个块之前未编码的字节数
	private final int ENCODED_BLOCK_SIZE = 4;// 每个块之后编码的字节数
	protected final int lineLength = 0;// 每行长度，0 表示不分行
	private final int lineSeparatorLength;// 末尾字符

	protected BaseCodec(int lineSep) {
		lineSeparatorLength = lineSep;// 末尾字符的个数
	}

	abstract void encode(byte[] in, int inPos, int inAvail,CodecState ctx);

	protected abstract boolean isAlphabetByte(byte octet);

	abstract void decode(byte[] in, int inPos, int inAvail,CodecState ctx);

	/**
	 * Copies at most maxLength buffered bytes into b, starting at index 0, and advances pos. Returns
	 * 0 when nothing is buffered and eof is unset, and -1 once eof is set and the buffer is gone.
	 */
	static int readBuffered(byte[] b, final int maxLength, CodecState c) {
		int len = 0;
		if (c.buffer != null) {
			final int available = c.buffer != null ? c.end - c.pos : 0;
			len = Math.min(available, maxLength);
			System.arraycopy(c.buffer, c.pos, b, 0, len);
			c.pos += len;
			if (c.pos >= c.end) {
				c.buffer = null; // 缓冲区已读完
			}
		} else if (c.eof) {
			len = -1;
		}
		return len;
	}

	/**
	 * The first use allocates 8192 bytes and resets pos and end. After that, a buffer that is too
	 * short is doubled once, keeping its bytes, pos and end.
	 */
	protected static byte[] ensureBufferCapacity(final int minCapacity,final CodecState context) {
		byte[] buffer = null;
		if (context.buffer == null ||context.buffer.length < context.end + minCapacity) {
			if (context.buffer == null) {
				context.buffer = new byte[8192];
				context.end = 0;
				context.pos = 0;
			} else {
				byte[] b = new byte[context.buffer.length * 2]; // create a temporary array
				// with twice the current buffer's length
				System.arraycopy(context.buffer, 0, b, 0, context.buffer.length); // copy the contents from the current
				// buffer into the temporary one
				context.buffer = b; // point the result array to the
									// new
				// bigger buffer. The input
				// array is fully copied and can
				// be garbage
				// collected.
			}
			buffer = context.buffer;
		} else {
			buffer = context.buffer;
		}
		return buffer;
	}

	/**
	 * 判断给定的字节数组是否包含字母表字符或填充字符
	 * @param arrayOctet byte数组
	 * @return boolean 
	 */
	protected final boolean containsAlphabetOrPad(byte[] arrayOctet) {
		boolean isAlaOrPad = false;
		// A null array counts as containing nothing.
		if (arrayOctet == null) {
			return false;
		}
		for (byte element : arrayOctet) {
			if (PAD == element || isAlphabetByte(element)) {
				isAlaOrPad = true;
				break;
			}
		}
		return isAlaOrPad;
	}

	public final long getEncodedLength(byte[] arrayOctet) {
		// Whole 3-byte blocks are rounded up at 4 chars each, and the product is a long. For
		// example, 10 bytes give 4 blocks, so 16 chars.
		long len = ((arrayOctet.length + UNENCODED_BLOCK_SIZE - 1) / UNENCODED_BLOCK_SIZE) * (long) ENCODED_BLOCK_SIZE;
		if (lineLength > 0) {
			len += ((len+ lineLength - 1) / lineLength) * lineSeparatorLength;
		}
		return len;
	}
}
