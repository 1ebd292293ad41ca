/*
 * Standard Base64 with the A-Z, a-z, 0-9, +, / alphabet and '=' padding. A static block builds
 * both lookup tables once. encode turns each 3 bytes into 4 characters and pads a last 1 or 2
 * bytes, and decode reverses this, returning null for input it rejects.
 */
package com.velmenex.pay;

public final class Base64{
    
    private static final char[] ENCODE_TABLE;
    private static final byte[] DECODE_TABLE;
    
    static{
    	// DECODE_TABLE covers only ASCII; -1 marks a character outside the alphabet, which
    	// isBase64Char checks.
    	DECODE_TABLE = new byte[128];
        ENCODE_TABLE = new char[64];
        
        for(int i=0;i<128;i++)
            DECODE_TABLE[i]=-1;
        
        for(int i='Z';i>='A';i--)
            DECODE_TABLE[i]=(byte)(i-'A');
        
        for(int i='z';i>='a';i--)
            DECODE_TABLE[i]=(byte)(i-'a'+26);
        
        for(int i='9';i>='0';i--)
            DECODE_TABLE[i]=(byte)(i-'0'+52);
        
        DECODE_TABLE['+']=62;
        DECODE_TABLE['/']=63;
        
        for(int i=0;i<=25;i++)
            ENCODE_TABLE[i]=(char)('A'+i);
        
        for(int i=26,j=0;i<=51;i++,j++)
            ENCODE_TABLE[i]=(char)('a'+j);
        
        for(int i=52,j=0;i<=61;i++,j++)
            ENCODE_TABLE[i]=(char)('0'+j);
        
        ENCODE_TABLE[62]='+';
        ENCODE_TABLE[63]='/';
    }

    public static String encode(final byte[] raw){
       StringBuilder encoded = new StringBuilder();
       if(raw ==null)
    	 return null;
       
       // Lengths are counted in bits, so the remainder oneLeft is 0, 8 or 16 for 0, 1 or 2
       // leftover bytes.
       int rawLen = raw.length*8;
       
       if(rawLen ==0)
    	 return "";
       
       int numberTriplets = rawLen / 24;
       int oneLeft = rawLen % 24;
       int position = 0;
       
       
       for(int i = 0;i< numberTriplets;i++){
           byte k,l,m;
           
           k=raw[position++];
           l=raw[position++];
           m=raw[position++];
           
           byte d1 = (byte)(l & 0x0f);
           byte d2 = (byte)(k & 0x03);
           byte d5 = (byte)(m & 0x3f);
           byte d3,d4;
           
           // Java's >> copies the sign bit, so for a negative byte the XOR clears the copied high
           // bits: k=-1 gives k>>2 = -1, and -1^0xc0 cast to byte is 63.
           if((k & 0xffffff80)==0)
               d3 = (byte)(k>>2);
           else
               d3 = (byte)((k>>2)^0xc0);
           
           if((l & 0xffffff80)==0)
               d4 = (byte)(l>>4);
           else
               d4 = (byte)((l>>4)^0xf0);
           
           byte d6;
           if((m & 0xffffff80)==0)
               d6 = (byte)(m>>6);
           else
               d6 = (byte)((m>>6)^0xfc);
           
           // For "Man" (77, 97, 110): d3=19, d2<<4|d4=22, d6|d1<<2=5, d5=46, giving "TWFu".
           encoded.append( ENCODE_TABLE[d3]);
           encoded.append( ENCODE_TABLE[d2<<4 | d4]);
           encoded.append( ENCODE_TABLE[d6 | (d1<<2)]);
           encoded.append( ENCODE_TABLE[d5]);
       }
       
       // With one byte left the output is two characters and "==", so "M" becomes "TQ==" (19, then
       // 1<<4=16).
       if(oneLeft == 8){
           byte k = raw[position];
           byte d2 = (byte)(k&3);
           byte d3,d4;
           
           if((k & 0xffffff80)==0)
               d3 = (byte)(k>>2);
           else
               d3 = (byte)((k>>2)^0xc0);
               
           d4 = (byte)(d2<<4);
           
           encoded.append( ENCODE_TABLE[d3]);
           encoded.append( ENCODE_TABLE[d4]);
           encoded.append( '=');
           encoded.append( '=');
           
       }else if(oneLeft == 16){
           // With two bytes left the output is three characters and one '='; here d5 holds the
           // first byte's low bits, so "Ma" gives 19, 22, 4 and "TWE=".
           byte k = raw[position];
           byte l = raw[position+1];
           byte d2 = (byte)(l & 0x0f);
           byte d5 = (byte)(k&3);
           byte d3,d4,d6;
           
           if((k & 0xffffff80)==0)
               d3 = (byte)(k>>2);
           else
               d3 = (byte)((k>>2)^0xc0);
           
           if((l & 0xffffff80)==0)
               d4 = (byte)(l>>4);
           else
               d4 = (byte)((l>>4)^0xf0);
           
           d6 = (byte)(d2<<2);
           
           encoded.append( ENCODE_TABLE[d3]);
           encoded.append( ENCODE_TABLE[d4 | (d5<<4)]);
           encoded.append( ENCODE_TABLE[d6]);
           encoded.append( '=');
           
       }
       
       return new String(encoded);
    }


    private static boolean isPadding(final char c) {
		 return c=='=';
	}

    
    public static byte[] decode(final String s) {
		if (s == null)
			return null;

		char[] base64Data = s.toCharArray();
		// remove white space
		int len = 0;
		// Whitespace is squeezed out in place, with len counting the kept characters.
		if (base64Data != null) {
			for (int j = 0; j < base64Data.length; j++) {
				char c = base64Data[j];
				if (!(c == ' ' || c == '\r' || c == '\n' || c == '\t'))
					base64Data[len++] = base64Data[j];
			}
		}

		// After squeezing, the text must come in whole groups of four; empty input decodes to an
		// empty array.
		if (len % 4 != 0) {
			return null;// should be divisible by four
		}

		int numberQuadruple = (len / 4);

		if (numberQuadruple == 0) {
			return new byte[0];
		}

		byte decodedData[] = null;
		byte b1 = 0, b2 = 0, b3 = 0, b4 = 0;
		char d1 = 0, d2 = 0, d3 = 0, d4 = 0;

		int i = 0;
		int encodedIndex = 0;
		int dataIndex = 0;
		// Room for three bytes per group; the padded cases copy into a shorter array.
		decodedData = new byte[(numberQuadruple) * 3];

		// Every group but the last must be four alphabet characters, so '=' anywhere earlier
		// returns null.
		for (; i < numberQuadruple - 1; i++) {

			if (!isBase64Char(d1 = base64Data[dataIndex++]) ||  !isBase64Char(d2 = base64Data[dataIndex++]) 
					|| !isBase64Char(d3 = base64Data[dataIndex++]) || !isBase64Char(d4 = base64Data[dataIndex++])) {
				return null;//if found "no data" just return null
			}

			b1 = DECODE_TABLE[d1];
			b2 = DECODE_TABLE[d2];
			b3 = DECODE_TABLE[d3];
			b4 = DECODE_TABLE[d4];

			// Each group of four 6-bit values packs into three bytes; the byte cast drops bits
			// above eight.
			decodedData[encodedIndex++] = (byte) (b1 << 2 | b2 >> 4);
			decodedData[encodedIndex++] = (byte) (((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf));
			decodedData[encodedIndex++] = (byte) (b3 << 6 | b4);
		}

		// The last group is handled alone, and i, now the count of full groups before it, sizes
		// the padded results.
		if (!isBase64Char(d1 = base64Data[dataIndex++]) || !isBase64Char(d2 = base64Data[dataIndex++])) {
			return null;//if found "no data" just return null
		}

		b1 = DECODE_TABLE[d1];
		b2 = DECODE_TABLE[d2];

		d3 = base64Data[dataIndex++];
		d4 = base64Data[dataIndex++];
		if (!isBase64Char(d3) || !isBase64Char(d4)) {//Check if they are PAD characters
			if (isPadding(d3) && isPadding(d4)) {// Two PAD e.g. 3c[Pad][Pad]
				// Strict padding: bits the output does not use must be zero, so "TQ==" passes
				// (b2=16) and decodes to the single byte 19<<2|16>>4 = 77.
				if ((b2 & 0xf) != 0)// last 4 bits should be zero
				{
					return null;
				}
				byte[] tmp = new byte[i * 3 + 1];
				System.arraycopy(decodedData, 0, tmp, 0, i * 3);
				tmp[encodedIndex] = (byte) (b1 << 2 | b2 >> 4);
				return tmp;
			} else if (isBase64Char(d3) && isPadding(d4)) {// One PAD  e.g. 3cQ[Pad]
				b3 = DECODE_TABLE[d3];
				// With one '=', the low two bits of the third value are unused and must be zero.
				if ((b3 & 3) != 0) {// last 2 bits should be zero
					return null;
				}
				byte[] tmp = new byte[i * 3 + 2];
				System.arraycopy(decodedData, 0, tmp, 0, i * 3);
				tmp[encodedIndex++] = (byte) (b1 << 2 | b2 >> 4);
				tmp[encodedIndex] = (byte) (((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf));
				return tmp;
			} else {
				return null;
			}
		} else { //No PAD e.g 3cQl
			b1 = DECODE_TABLE[d1];
			b2 = DECODE_TABLE[d2];
			b3 = DECODE_TABLE[d3];
			b4 = DECODE_TABLE[d4];
			decodedData[encodedIndex++] = (byte) (b1 << 2 | b2 >> 4);
			decodedData[encodedIndex++] = (byte) (((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf));
			decodedData[encodedIndex++] = (byte) (b3 << 6 | b4);

		}
		return decodedData;
	}
    
    private static boolean isBase64Char(final char c) {
		// c < 128 keeps the table lookup in bounds for non-ASCII characters.
		return c < 128 && DECODE_TABLE[c] != -1;
	}

}
