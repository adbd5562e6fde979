package backend;

/**
 * Stand-in shop backend (not the real service): answers one endpoint.
 */
public interface Handler {

    Reply handle(Call call) throws Exception;
}
