/*
 * Installs PrdRepositoryBindModule into the application-wide singleton component by including it
 * in a module installed there. The class has no members; its annotations carry all of its effect.
 */
package sc.luup.luup_android.data.repositoryimpl.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = {
        PrdRepositoryBindModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = PrdRepositoryBindModule.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HiltWrapper_PrdRepositoryBindModule {
}
