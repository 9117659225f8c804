package db;

public interface Query {
    String getSql();

    void bindTo(Program program);
}
