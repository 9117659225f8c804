package db;

import java.io.Closeable;

/**
 * A compiled statement whose parameters are bound by 1-based index.
 */
public interface Program extends Closeable {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);

    @Override
    void close();
}
