package client;

// A client of a service, as CommonUtils.buildClient builds it.
public interface Client {
}
