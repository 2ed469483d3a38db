/*
 * Wraps a single string in a Parcelable Result and offers two builders that turn key/value maps
 * into that string. SimpleResultBuilder is seeded from a base Properties with every key except
 * rebootRequired, each set to an empty string; callers then put values and call build to get
 * semicolon-joined key=value pairs. GroupedResultBuilder keeps the first key of its base
 * Properties as the result key and holds maps as list elements. Its build renders those maps as an
 * XML-like body and prefixes it with that key and an equals sign.
 */
package com.lanretix.selfcare.client.descmo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Result implements Parcelable {
	public String value;

	public Result(String value) {
		this.value = value;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Equality and hash code depend only on value, so two Results holding the same string count as
	 * the same map key.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}

		if (!(o instanceof Result)) {
			return false;
		}

		return value.equals(((Result) o).value);
	}

	@Override
	public int hashCode() {
		return value.hashCode();
	}

	@Override
	public String toString() {
		return value;
	}

	/**
	 * The parcel carries just the value string, and createFromParcel reads that one field back.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flag) {
		dest.writeString(value);
	}
	public static final Parcelable.Creator <Result> CREATOR = new Parcelable.Creator<Result>() {
		@Override
		public Result createFromParcel(Parcel source) {
			return new Result(source.readString());
		}

		@Override
		public Result[] newArray(int size) {
			return new Result[size];
		}
	};

	public interface ResultBuilder {
		Result build();
	}

	public static class SimpleResultBuilder extends HashMap<String, String> implements ResultBuilder {
		private static final long serialVersionUID = 2680396127035568751L;

		public SimpleResultBuilder(Properties base) {
			for (String key: base.keySet()) {
				// rebootRequired is dropped here, so it never appears in the built string unless a
				// caller puts it back.
				if (key.equals("rebootRequired")) {
					continue;
				}
				put(key,  "");
			}
		}

		@Override
		public Result build() {
			StringBuilder sb = new StringBuilder(1024);
			// Output order follows HashMap iteration, not insertion order.
			for (Map.Entry<String, String> entry : entrySet()) {
				String key = entry.getKey();
				String value = entry.getValue();
				if (sb.length() > 0) {
					sb.append(";");
				}
				// Semicolons in keys and values are prefixed with a backslash so the separator
				// stays unambiguous; for example, key a;b with value 1 becomes a\;b=1, and a null
				// value is written as nothing after the equals sign.
				sb.append(key.replaceAll(";", "\\\\;"));
				sb.append("=");
				sb.append(value != null ? value.replaceAll(";", "\\\\;") : "");
			}
			return new Result(sb.toString());
		}
	}

	public static class GroupedResultBuilder extends ArrayList<Map<String, String>> implements ResultBuilder {
		private static final long serialVersionUID = 2680396127035568751L;
		/**
		 * These flags are passed to Properties: grouped maps go into numbered propertyList blocks,
		 * and plain maps are written as bare elements ahead of them.
		 */
		public static final int PROP_FLAG_GROUPED = 0x0000;
		public static final int PROP_FLAG_PLAIN   = 0x0001;

		public String key;

		public static Properties newGroupedProperty() {
			return new Properties(PROP_FLAG_GROUPED);
		}

		public static Properties newPlainProperty() {
			return new Properties(PROP_FLAG_PLAIN);
		}

		public GroupedResultBuilder(Properties base) {
			// Unknown is kept when the base has no keys; otherwise only the first key in iteration
			// order is used, with its semicolons escaped.
			key = "Unknown";
			for (String k : base.keySet()) {
				key = k.replaceAll(";", "\\\\;");
				break;
			}
		}

		public final void openPropertyList(StringBuilder sb, int number) {
			sb.append(String.format("<propertyList number=\"%d\">", number));
		}

		public final void closePropertyList(StringBuilder sb) {
			sb.append("</propertyList>");
		}

		/**
		 * A null or empty value gives a self-closing element such as <k/>; otherwise the output is
		 * <k>v</k>. Only semicolons are escaped.
		 */
		public final void appendProperty(StringBuilder sb, String k, String v) {
			k = k.replaceAll(";", "\\\\;");
			if (v != null && v.length() > 0) {
				v = v.replaceAll(";", "\\\\;");
				sb.append(String.format("<%s>%s</%s>", k, v, k));
			}
			else {
				sb.append(String.format("<%s/>", k));
			}			
		}

		/**
		 * This must run after the body is complete, since the size is read from sb.length() at
		 * that moment. For example, a 40-character body yields <dataSize>40</dataSize>; the count
		 * is in chars, not bytes.
		 */
		public final void wrapWithXmlHeader(StringBuilder sb) {
			// dataSize is the length of the body before the header is inserted
			sb.insert(0, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><mdm>"
						+ String.format("<dataSize>%d</dataSize>", sb.length()));
			sb.append("</mdm>");
		}

		public final boolean isGrouped(Map<String, String> map) {
			// Any map that is not a Properties counts as grouped, so plain output needs a map
			// created by newPlainProperty.
			return !(map instanceof Properties)
					|| ((Properties) map).getFlags() == PROP_FLAG_GROUPED;
		}

	    @Override
	    public Result build() {
	        StringBuilder sb = new StringBuilder(2048);
	        // There are two passes: plain maps first with no wrapper, then each grouped map in a
	        // propertyList numbered from 0 in list order. For example, [plain{a=1}, grouped{b=},
	        // grouped{c=2}] gives <a>1</a><propertyList
	        // number="0"><b/></propertyList><propertyList number="1"><c>2</c></propertyList>.
	        for (Map<String, String> map : this) {
		        if (isGrouped(map)) {
		            continue;
		        }
	        	for (Map.Entry<String, String> entry : map.entrySet()) {
	        		appendProperty(sb, entry.getKey(), entry.getValue());
	        	}
	        }
	        int number = 0;
	        for (Map<String, String> map : this) {
		        if (!isGrouped(map)) {
		            continue;
		        }
	        	openPropertyList(sb, number++);
	        	for (Map.Entry<String, String> entry : map.entrySet()) {
	        		appendProperty(sb, entry.getKey(), entry.getValue());
	        	}
	    		closePropertyList(sb);
	        }
	         // With no entries the body stays empty and no header is added, so the result is just
	         // the key followed by =.
	         if (sb.length() > 0) {
	             wrapWithXmlHeader(sb);
	         }
	        return new Result(key + "=" + sb.toString());
	    }
	}
}
