// Stand-in for the Instabug SDK's core, which no registry serves: each feature is disabled until
// the host enables it in states.
package com.instabug.library.core;

import com.instabug.library.Feature;

import java.util.EnumMap;
import java.util.Map;

public class InstabugCore {
    public static final Map<Feature, Feature.State> states = new EnumMap<>(Feature.class);

    public static Feature.State getFeatureState(Feature feature) {
        return states.getOrDefault(feature, Feature.State.DISABLED);
    }
}
