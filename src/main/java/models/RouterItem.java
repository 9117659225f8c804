package models;

public final class RouterItem {
    public final String brand;
    public final String type;
    public final String userName;
    public final String password;

    public RouterItem(String brand, String type, String userName, String password) {
        this.brand = brand;
        this.type = type;
        this.userName = userName;
        this.password = password;
    }
}
