// Stand-in for Forge's ForgeConfigSpec on night-config: defines values, loads and corrects a TOML file.
package net.minecraftforge.common;

import java.nio.file.Path;
import java.util.List;
import java.util.function.Predicate;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.FileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

public class ForgeConfigSpec extends ConfigSpec {
    private Config config;

    public void load(Path file) {
        file.toAbsolutePath().getParent().toFile().mkdirs();
        FileConfig loaded = FileConfig.builder(file, TomlFormat.instance()).sync().build();
        loaded.load();
        correct(loaded);
        loaded.save();
        config = loaded;
    }

    public class ConfigValue<T> {
        private final String path;

        ConfigValue(String path) {
            this.path = path;
        }

        /**
         * Reads the loaded config on each call; Forge's value caches its result and throws if no
         * config is loaded yet.
         */
        public T get() {
            return config.get(path);
        }
    }

    public class IntValue extends ConfigValue<Integer> {
        IntValue(String path) {
            super(path);
        }
    }

    public class DoubleValue extends ConfigValue<Double> {
        DoubleValue(String path) {
            super(path);
        }
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private String prefix = "";

        /**
         * Drops the comment; Forge's builder keeps it and writes it into the file above the value.
         */
        public Builder comment(String comment) {
            return this;
        }

        public Builder push(String name) {
            prefix += name + ".";
            return this;
        }

        public Builder pop() {
            prefix = prefix.substring(0, prefix.lastIndexOf('.', prefix.length() - 2) + 1);
            return this;
        }

        public <T> ConfigValue<T> define(String name, T defaultValue, Predicate<Object> validator) {
            spec.define(prefix + name, defaultValue, validator);
            return spec.new ConfigValue<>(prefix + name);
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            spec.defineInRange(prefix + name, defaultValue, min, max);
            return spec.new IntValue(prefix + name);
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            spec.defineInRange(prefix + name, defaultValue, min, max);
            return spec.new DoubleValue(prefix + name);
        }

        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue,
                Predicate<Object> elementValidator) {
            spec.defineList(prefix + name, defaultValue, elementValidator);
            return spec.new ConfigValue<>(prefix + name);
        }

        public ForgeConfigSpec build() {
            return spec;
        }
    }
}
