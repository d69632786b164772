// Stand-in for Google data transport's SQLite event store under an obfuscated name: its database and
// the dropped-event counts it records.
package c4;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import b4.i_2;

public class k_2 {
    public final SQLiteOpenHelper helper;
    public final List<i_2> dropped = new ArrayList<>();

    public k_2(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    // Formats ids as an SQL list, e.g. (1, 2, 3).
    public static String g(Iterable<Long> ids) {
        StringBuilder builder = new StringBuilder("(");
        Iterator<Long> it = ids.iterator();
        while (it.hasNext()) {
            builder.append(it.next());
            if (it.hasNext()) {
                builder.append(',');
            }
        }
        return builder.append(')').toString();
    }

    public SQLiteDatabase a() {
        return helper.getWritableDatabase();
    }

    public void d(i_2 count) {
        dropped.add(count);
    }
}
