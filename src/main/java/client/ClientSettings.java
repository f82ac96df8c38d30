package client;

// Settings a service client is built with.
public class ClientSettings {
}
