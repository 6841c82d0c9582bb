package app.ads.mediation;

/**
 * Mediation adapter typed by its additional and server parameters.
 *
 * @param <ADDITIONAL_PARAMETERS> type of the additional parameters
 * @param <SERVER_PARAMETERS>     type of the server parameters
 */
@Deprecated
public interface MediationAdapter<ADDITIONAL_PARAMETERS, SERVER_PARAMETERS extends ServerParameters> {

    /**
     * Destroys the adapter.
     */
    void destroy();

    /**
     * Generic types are erased at runtime, so each parameter type is returned as an explicit
     * Class.
     */
    Class<ADDITIONAL_PARAMETERS> getAdditionalParametersType();

    Class<SERVER_PARAMETERS> getServerParametersType();
}
