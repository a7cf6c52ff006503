/*
 * Keeps one save slot in a single shared MIDP record store. openRecord must run first, because
 * readRecord, writeRecord and closeRecord all use the static rs it sets. readRecord and
 * writeRecord treat the record just below the next record ID as the latest one, so writes after
 * the first one overwrite it and do not add records.
 */
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

//------------------------------------------------------------------------------
// レコード情報
//------------------------------------------------------------------------------
public class CardRMS {
	public static RecordStore rs;

	//--------------------------------------------------------------------------
	// レコードオープン
	//--------------------------------------------------------------------------
	public static void openRecord(String record) {
		// レコード初期化
		rs = null;

		// レコードオープン
		try {
			// Passing true creates the store if it does not exist. If opening fails, rs stays
			// null.
			rs = RecordStore.openRecordStore( record, true );
		} catch(RecordStoreException e) {
			e.printStackTrace();
		}
	}

	//--------------------------------------------------------------------------
	// レコード読み込み
	//--------------------------------------------------------------------------
	public static byte[] readRecord() {
		int num;
		byte[] data= null;

		// レコード読み込み
		num = 0;
		try {
			if(rs.getNumRecords() == 0) {
				return null;
			} else {
				// 最新のレコードを読み込み
				num = rs.getNextRecordID();
				if( num > 0 ) {
					num--;
					data = rs.getRecord(num);
				}
			}
		} catch(RecordStoreException e) {
			e.printStackTrace();
		}

		return data;
	}

	//--------------------------------------------------------------------------
	// レコード書き込み
	//--------------------------------------------------------------------------
	public static boolean writeRecord(byte[] data) {
		int num;

		// レコード書き込み
		num = 0;
		try {
			// Only the first save adds a record. Later saves overwrite the newest ID, so the store
			// keeps a single record.
			if(rs.getNumRecords() == 0) {
				rs.addRecord(data, 0, data.length);
			} else {
				// 最新のレコードを上書き
				num = rs.getNextRecordID();
				num--;
				rs.setRecord(num, data, 0, data.length);
			}
			return true;
		} catch(RecordStoreException e) {
			e.printStackTrace();
			return false;
		}
	}

	//--------------------------------------------------------------------------
	// レコードクローズ
	//--------------------------------------------------------------------------
	public static void closeRecord() {
		// レコードクローズ
		try {
			rs.closeRecordStore();
			// rs is cleared only when closing succeeds. On failure it keeps the old reference.
			rs = null;
		} catch(RecordStoreException e) {
			e.printStackTrace();
		}
	}

	// END OF CLASS
}
