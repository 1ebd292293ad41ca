/*
 * Holds one codec run's output buffer, its read and write positions, and the end flag.
 */
package app.codec;

/**
 * 编解码过程中的缓冲区状态
 */
final class CodecState {
	byte[] buffer;// 输出缓冲区
	int pos;// 下一个可读位置
	int end;// 已写入的末尾位置
	boolean eof;// 输入是否已结束
}
