/*
 * Reads an InputStream to its end into a byte array, copying through a 1024-byte buffer.
 */
package com.velmenex.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 与流相关的通用工具类
 * <p>
 */
public final class StreamUtils {

    /**
     * 读取流中的所有字节
     */
    public static byte[] readAll(InputStream inputStream) {

        /**
         * 读取缓冲区长度
         */
        final int BUFFER_LENGTH = 1024;

        byte[] buffer = new byte[BUFFER_LENGTH];

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        byte[] result = null;

        try {

            int bytesRead = -1;

            while (true) {

                // read returns -1 only at the end of the stream; each shorter count is copied as
                // is, so a 2500-byte stream might take reads of 1024, 1024 and 452 before -1.
                bytesRead = inputStream.read(buffer);

                if (bytesRead != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                } else {
                    break;
                }

            }

            outputStream.flush();

            result = outputStream.toByteArray();

        } catch (IOException e) {
            // On IOException the bytes read so far are dropped and null is returned.
            e.printStackTrace();
        } finally {

            try {
                // Only the output buffer is closed; inputStream stays open, and closing it is the
                // caller's job.
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        return result;
    }
}
