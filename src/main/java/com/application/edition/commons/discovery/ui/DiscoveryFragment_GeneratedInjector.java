package com.application.edition.commons.discovery.ui;

/**
 * Type of the component that injects {@link DiscoveryFragment}; declares no injection members.
 */
public interface DiscoveryFragment_GeneratedInjector {}
