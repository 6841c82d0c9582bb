package app.ads.mediation;

/**
 * Base type of a mediation adapter's server parameters.
 */
@Deprecated
public class ServerParameters {
}
