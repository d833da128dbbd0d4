/*
 * Exposes source views through the shared AbstractService operations and adds one check,
 * verifySignalDataCollection, which passes a request to SignalDataCollectionChecker and returns
 * that checker's answer unchanged.
 */
package io.debezium.platform.domain;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.persistence.EntityManager;
import jakarta.transaction.Transactional;
import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import com.blazebit.persistence.CriteriaBuilderFactory;
import com.blazebit.persistence.view.EntityViewManager;

import io.debezium.platform.data.dto.SignalCollectionVerifyRequest;
import io.debezium.platform.data.model.SourceEntity;
import io.debezium.platform.domain.views.Source;
import io.debezium.platform.domain.views.refs.SourceReference;
import io.debezium.platform.environment.actions.SignalDataCollectionChecker;

@ApplicationScoped
public class SourceService extends AbstractService<SourceEntity, Source, SourceReference> {

    SignalDataCollectionChecker signalDataCollectionChecker;

    /**
     * Leaves every field null; a subclass whose constructor has no explicit super call, such as
     * the client proxy, is built through this constructor.
     */
    SourceService() {
    }

    public SourceService(EntityManager em, CriteriaBuilderFactory cbf, EntityViewManager evm, SignalDataCollectionChecker signalDataCollectionChecker) {
        super(SourceEntity.class, Source.class, em, cbf, evm);
        this.signalDataCollectionChecker = signalDataCollectionChecker;
    }

    /**
     * SUPPORTS joins a caller's transaction when one exists and otherwise runs without one. The
     * request must be non-null and meet its validation constraints.
     */
    @Transactional(Transactional.TxType.SUPPORTS)
    public boolean verifySignalDataCollection(@Valid @NotNull SignalCollectionVerifyRequest request) {
        return signalDataCollectionChecker.verifyTableExistence(request);
    }
}
