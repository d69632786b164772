// Stand-in for Firebase components' ComponentFactory: builds a component from the container.
package lazy;

import di.Container;

public interface InstanceFactory {
    Object create(Container container);
}
