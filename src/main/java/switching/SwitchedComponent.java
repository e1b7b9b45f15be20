package switching;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;

/**
 * What SwitchBuilderImpl builds: an activity-retained component, or a service component.
 */
public interface SwitchedComponent extends ActivityRetainedComponent, ServiceComponent {
}
