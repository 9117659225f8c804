package db;

import java.io.Closeable;

public interface Database extends Closeable {
    @Override
    void close();
}
