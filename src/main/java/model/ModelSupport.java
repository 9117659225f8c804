package model;

public interface ModelSupport {
}
