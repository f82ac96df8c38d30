package responses;

/**
 * The glimr server's JSON answer to a post.
 */
public final class ServerResponse {
    public Integer status;
    public String message;
}
