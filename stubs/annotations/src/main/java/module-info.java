// Stand-in for the platform module com.e1c.annotations: the nullness annotations the library uses.
module com.e1c.annotations {
    exports com.e1c.annotations;
}
