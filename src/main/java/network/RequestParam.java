package network;

/** A callback that carries its own parameters and reports to a RequestListener. */
public abstract class RequestParam implements ApiCallback {
}
