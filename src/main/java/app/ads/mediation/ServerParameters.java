package app.ads.mediation;

/**
 * Base type of a mediation adapter's server parameters.
 */
public class ServerParameters {
}
