/*
 * Gives subclasses list, lookup, create, update and delete for one JPA entity, reading and writing
 * through Blaze-Persistence entity views. list and findById run with SUPPORTS, so they join a
 * transaction if one exists. The writes get the class-level @Transactional default of REQUIRED.
 * create and update save the view and then load it again by its id, so callers receive a view read
 * from the persistence context.
 */
package io.debezium.platform.domain;

import java.util.List;
import java.util.Optional;

import jakarta.persistence.EntityManager;
import jakarta.transaction.Transactional;
import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import com.blazebit.persistence.CriteriaBuilderFactory;
import com.blazebit.persistence.view.EntityViewManager;
import com.blazebit.persistence.view.EntityViewSetting;
import com.blazebit.persistence.view.spi.type.EntityViewProxy;

/**
 * CRUD of one entity through its entity view.
 *
 * @param <E> the JPA entity
 * @param <V> the entity view
 * @param <R> the reference view of the entity
 */
@Transactional
public abstract class AbstractService<E, V, R> {

    EntityManager em;
    CriteriaBuilderFactory cbf;
    EntityViewManager evm;
    Class<E> entityClass;
    Class<V> viewClass;

    AbstractService() {
    }

    AbstractService(Class<E> entityClass, Class<V> viewClass, EntityManager em, CriteriaBuilderFactory cbf, EntityViewManager evm) {
        this.entityClass = entityClass;
        this.viewClass = viewClass;
        this.em = em;
        this.cbf = cbf;
        this.evm = evm;
    }

    @Transactional(Transactional.TxType.SUPPORTS)
    public List<V> list() {
        // Builds a criteria query over the whole entity table and applies the view setting, so
        // every row is returned as a view and no filter is applied.
        return evm.applySetting(EntityViewSetting.create(viewClass), cbf.create(em, entityClass)).getResultList();
    }

    @Transactional(Transactional.TxType.SUPPORTS)
    public Optional<V> findById(Long id) {
        // find returns null for an unknown id, and that null becomes an empty Optional.
        return Optional.ofNullable(evm.find(em, viewClass, id));
    }

    public V create(@Valid @NotNull V view) {
        evm.save(em, view);
        // The view must be an entity view proxy. Its id is read after save, so an id generated
        // during the save is the one used for the re-read.
        return evm.find(em, viewClass, ((EntityViewProxy) view).$$_getId());
    }

    public V update(@Valid @NotNull V view) {
        // saveFull writes every attribute of the view, not only the ones marked as changed.
        evm.saveFull(em, view);
        return evm.find(em, viewClass, ((EntityViewProxy) view).$$_getId());
    }

    public void delete(Long id) {
        E entity = em.find(entityClass, id);
        // An unknown id is ignored instead of failing.
        if (entity != null) {
            em.remove(entity);
        }
    }
}
