/*
 * Installs RepositoryBindModule into the application-wide singleton component by including it in a
 * module installed there. The class itself has no members.
 */
package sc.luup.luup_android.data.repositoryimpl.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = {
        RepositoryBindModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = RepositoryBindModule.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HiltWrapper_RepositoryBindModule {
}
