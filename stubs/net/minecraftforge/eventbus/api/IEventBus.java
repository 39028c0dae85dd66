// Stand-in: a class here, not an interface. A class registers its static @SubscribeEvent methods, an object its own.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

public class IEventBus {
	private final Map<Method, Object> listeners = new LinkedHashMap<>();

	public void register(Object target) {
		Class<?> type = target instanceof Class<?> c ? c : target.getClass();
		for (Method method : type.getMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class)
					&& Modifier.isStatic(method.getModifiers()) == target instanceof Class)
				listeners.put(method, target);
	}

	public void post(Event event) {
		listeners.forEach((method, target) -> {
			if (method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(target, event);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			}
		});
	}
}
