// Stand-in for the platform's binary data types.
package com.e1c.g5rt.appengine.core.binary.types;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;

public final class BinaryDataTypes {
    public static final G5SimpleType BINARY_DATA = new G5SimpleType() {
        private final QNames qNames = QNames.create(StdBaseNs.STD, "BinaryData", "ДвоичныеДанные");

        @Override
        public QNames getQNames() {
            return qNames;
        }

        @Override
        public String getUniqueId() {
            return "Std::BinaryData";
        }
    };

    private BinaryDataTypes() {
    }
}
