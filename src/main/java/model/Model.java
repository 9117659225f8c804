package model;

public abstract class Model {
}
