/*
 * Standard Base64 conversion built on a CodecState buffer. The static encode and decode each
 * create a fresh state and pass the whole input to the pay Base64 routines in one call. The result
 * is stored through write and then taken back out in full through read. write always sets eof, so
 * each run is a single block.
 */
package app.codec;

import com.velmenex.pay.Base64;

import java.util.Arrays;

/**
 * Base64编解码（标准字母表，'='填充，不分行），编码本身交给 pay/Base64
 */
public final class Base64Coder extends BaseCodec {

	private Base64Coder() {
		super(0);
	}

	@Override
	void encode(byte[] in, int inPos, int inAvail, CodecState ctx) {
		write(Base64.encode(Arrays.copyOfRange(in, inPos, inPos + inAvail)).getBytes(), ctx);
	}

	@Override
	void decode(byte[] in, int inPos, int inAvail, CodecState ctx) {
		write(Base64.decode(new String(in, inPos, inAvail)), ctx);
	}

	@Override
	protected boolean isAlphabetByte(byte octet) {
		// Accepts only the 64 data characters; the '=' pad is not counted as an alphabet byte.
		return (octet >= 'A' && octet <= 'Z') || (octet >= 'a' && octet <= 'z')
				|| (octet >= '0' && octet <= '9') || octet == '+' || octet == '/';
	}

	// 把结果放入缓冲区并标记结束；null（非法输入）只标记结束
	private static void write(byte[] out, CodecState ctx) {
		if (out != null) {
			while (ctx.buffer == null || ctx.buffer.length < ctx.end + out.length)
				ensureBufferCapacity(out.length, ctx);
			System.arraycopy(out, 0, ctx.buffer, ctx.end, out.length);
			ctx.end += out.length;
		}
		ctx.eof = true;
	}

	// 取出缓冲区中的全部结果
	private static byte[] read(CodecState ctx) {
		// With no buffer, as when decode got null for invalid text, the result is an empty array
		// rather than null.
		byte[] result = new byte[ctx.buffer != null ? ctx.end - ctx.pos : 0];
		readBuffered(result, result.length, ctx);
		return result;
	}

	public static byte[] encode(byte[] data) {
		CodecState ctx = new CodecState();
		new Base64Coder().encode(data, 0, data.length, ctx);
		return read(ctx);
	}

	public static byte[] decode(String data) {
		CodecState ctx = new CodecState();
		byte[] in = data.getBytes();
		new Base64Coder().decode(in, 0, in.length, ctx);
		return read(ctx);
	}
}
