/*
 * Stands in for the application-scoped AgroalDataSource at injection points: every
 * AgroalDataSource and DataSource method here looks up the current contextual instance through
 * arc$delegate and forwards the call unchanged. The bean and its context are looked up once in the
 * constructor from the bean identifier, so the container must already hold that bean when the
 * proxy is built. Because the lookup happens per call, the real data source is created only on
 * first use, and its exceptions reach the caller unchanged.
 */
package io.agroal.api;

import io.agroal.api.configuration.AgroalDataSourceConfiguration;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Collection;
import java.util.List;
import java.util.logging.Logger;

public class AgroalDataSource_sqqLi56D50iCdXmOjyjPSAxbLu0_Synthetic_ClientProxy implements AgroalDataSource, ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * Resolves the bean by identifier and the context active for its scope; both stay fixed for
     * the life of this proxy.
     */
    public AgroalDataSource_sqqLi56D50iCdXmOjyjPSAxbLu0_Synthetic_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        this.context = container.getActiveContext(bean.getScope());
    }

    /**
     * Every forwarded call passes through here; the application context returns the existing
     * instance or creates it through the bean, whose create can throw InactiveBeanException or
     * CreationException.
     */
    private AgroalDataSource arc$delegate() {
        return (AgroalDataSource) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    /**
     * Lets the container reach the real object behind the proxy; calling it creates the instance
     * if it does not exist yet.
     */
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public AgroalDataSourceConfiguration getConfiguration() {
        return arc$delegate().getConfiguration();
    }

    public AgroalDataSourceMetrics getMetrics() {
        return arc$delegate().getMetrics();
    }

    public void flush(AgroalDataSource.FlushMode mode) {
        arc$delegate().flush(mode);
    }

    public void setPoolInterceptors(Collection<? extends AgroalPoolInterceptor> interceptors) {
        arc$delegate().setPoolInterceptors(interceptors);
    }

    public List<AgroalPoolInterceptor> getPoolInterceptors() {
        return arc$delegate().getPoolInterceptors();
    }

    public boolean isHealthy(boolean newConnection) throws SQLException {
        return arc$delegate().isHealthy(newConnection);
    }

    /**
     * Closes the shared contextual instance, which every other injection point of this bean also
     * reaches, not just this proxy.
     */
    public void close() {
        arc$delegate().close();
    }

    public Connection getConnection() throws SQLException {
        return arc$delegate().getConnection();
    }

    public Connection getConnection(String username, String password) throws SQLException {
        return arc$delegate().getConnection(username, password);
    }

    public PrintWriter getLogWriter() throws SQLException {
        return arc$delegate().getLogWriter();
    }

    public void setLogWriter(PrintWriter out) throws SQLException {
        arc$delegate().setLogWriter(out);
    }

    public void setLoginTimeout(int seconds) throws SQLException {
        arc$delegate().setLoginTimeout(seconds);
    }

    public int getLoginTimeout() throws SQLException {
        return arc$delegate().getLoginTimeout();
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        return arc$delegate().getParentLogger();
    }

    public <T> T unwrap(Class<T> iface) throws SQLException {
        return arc$delegate().unwrap(iface);
    }

    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        return arc$delegate().isWrapperFor(iface);
    }

    /**
     * toString also resolves the delegate, so printing the proxy creates the data source if it
     * does not exist yet.
     */
    public String toString() {
        return arc$delegate().toString();
    }
}
