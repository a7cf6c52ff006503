/**
 * Per-glyph record: mark-type bit fields, nibble-packed mark offsets, image index, advance width.
 */
class vFont{

	byte s_type;
	byte[] xy = new byte[2];
	byte data;
	byte next;

}
