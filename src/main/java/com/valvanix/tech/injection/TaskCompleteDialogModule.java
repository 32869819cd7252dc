/*
 * Sets up Dagger Android injection for TaskCompleteDialog through an activity-scoped subcomponent.
 * The subcomponent's builder is bound as the factory for the dialog's class.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.task.TaskCompleteDialog;
import com.landavo.base.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TaskCompleteDialogModule.TaskCompleteDialogSubcomponent.class)
public abstract class TaskCompleteDialogModule {
    private TaskCompleteDialogModule() {
    }

    @ActivityScope
    @Subcomponent
    public interface TaskCompleteDialogSubcomponent extends AndroidInjector<TaskCompleteDialog> {
        @dagger.Subcomponent.Builder
        abstract class TaskCompleteDialogSubcomponentBuilder extends Builder<TaskCompleteDialog> {}
    }

    @Binds
    @IntoMap
    @ClassKey(TaskCompleteDialog.class)
    abstract AndroidInjector.Factory<?> bindTaskCompleteDialog(TaskCompleteDialogSubcomponent.TaskCompleteDialogSubcomponentBuilder builder);

}
